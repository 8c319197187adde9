<?xml version="1.0"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="item">
    <li><xsl:apply-templates/></li>
  </xsl:template>
</xsl:stylesheet>
