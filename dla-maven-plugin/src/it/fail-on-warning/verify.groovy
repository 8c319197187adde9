def log = new File(basedir, 'build.log').text
assert log.contains('[WARNING] Use a logger, not System.out')
assert log.contains('[ERROR] Failed to execute goal no.rentato:dla-maven-plugin:1.0-SNAPSHOT:verify (default) on project fail-on-warning: There were design violations!')
