def log = new File(basedir, 'build.log').text
assert log.contains('[WARNING] Uncompatible project! The dla-maven-plugin only supports Java projects')
assert log.contains('BUILD SUCCESS')
