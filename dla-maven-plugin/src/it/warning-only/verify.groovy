def log = new File(basedir, 'build.log').text
assert log.contains('[WARNING] Use a logger, not System.out')
assert log.contains('[WARNING] There were design violations!')
assert log.contains('BUILD SUCCESS')
assert new File(basedir, 'target/generated-sources/dla/DesignLevelAssertions.aj').text.contains('declare warning')
assert !new File(basedir, 'target/dla/aspects').exists()
