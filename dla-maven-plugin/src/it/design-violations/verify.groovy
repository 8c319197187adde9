def log = new File(basedir, 'build.log').text
assert log.contains('There were design violations!')
assert log.contains('[ERROR] The web layer must not call the DAO layer')
assert log.contains('[WARNING] Use a logger, not System.out')
def aspect = new File(basedir, 'target/dla/aspects/DesignLevelAssertions.aj').text
assert aspect.contains('declare error : within(com.example.web..*) && call(* com.example.dao..*.*(..)) : "The web layer must not call the DAO layer";')
assert aspect.contains('declare warning : within(com.example..*) && get(* System.out) : "Use a logger, not System.out";')
