def log = new File(basedir, 'build.log').text
assert new File(basedir, 'src/dla/xml').isDirectory()
assert log =~ /DLA definition file \(.*design-assertions\.xml\) not found!/
