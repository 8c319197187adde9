<?xml version="1.0"?>
<!-- Turns design-assertions.xml into the aspect DesignLevelAssertions: each <assertion kind="error|warning"
     message="..."> holding a pointcut becomes one "declare error" or "declare warning". -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text"/>

  <xsl:template match="/design-assertions">
    <xsl:text>public aspect DesignLevelAssertions {&#10;</xsl:text>
    <xsl:apply-templates select="assertion"/>
    <xsl:text>}&#10;</xsl:text>
  </xsl:template>

  <xsl:template match="assertion">
    <xsl:value-of select="concat('&#10;    declare ', @kind, ' : ', normalize-space(.), ' : &quot;', @message, '&quot;;&#10;')"/>
  </xsl:template>
</xsl:stylesheet>
