def log = new File(basedir, 'build.log').text
assert log.contains('Found 1 XSLT stylesheets.')
assert log.contains('Validating page.xsl')
assert log.contains('BUILD SUCCESS')
