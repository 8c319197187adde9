def log = new File(basedir, 'build.log').text
assert log.contains('Error validating broken.xsl')
