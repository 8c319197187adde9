def log = new File(basedir, 'build.log').text
assert log.contains('Found 2 XSLT stylesheets.')
assert log.contains('Validating page.xsl')
assert log.contains('Validating list.xslt')
assert log.contains('BUILD SUCCESS')
