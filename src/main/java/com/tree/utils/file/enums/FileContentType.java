/*
 * Pairs each file kind with a MIME content-type string and converts to it from a MIME string,
 * matched ignoring case, or from a FileExtension constant. A typical path runs
 * FileExtension.valueOfExtensionType("JPG") to FileExtension.JPG, then
 * valueOfContentType(FileExtension.JPG) to JPG, whose toString gives "image/jpeg". Neither lookup
 * throws on unknown non-null input; both fall back to DEFAULT. The lookups only read the string
 * each constant receives at construction, and nothing shown changes it later, so no call order
 * matters.
 */
package com.tree.utils.file.enums;

public enum FileContentType {
	
	/**
	 * Fallback returned by both lookups when nothing matches. Its MIME string equals TXT's, yet
	 * the string lookup never returns DEFAULT for "text/plain" because TXT is tested first.
	 */
	DEFAULT("text/plain"),
	DOC("application/vnd.ms-word"),
	DSP("text/html"),
	GIF("image/gif"),
	HTM("text/html"),
	HTML("text/html"),
	JNLP("application/x-java-jnlp-file"),
	JPEG("image/jpeg"),
	JPG("image/jpeg"),
	JS("application/x-javascript"),
	PDF("application/pdf"),
	PNG("image/png"),
	TXT("text/plain"),
	XLS("application/vnd.ms-excel"),
	XML("text/xml"),
	XUL("application/vnd.mozilla.xul-xml"),
	ZHTML("text/html"),
	XHTML("text/html"),
	ZIP("application/x-zip"),
	ZUL("text/html"),
	C("text/plain"),
	Cplusplus("text/plain"),
	PL("text/plain"),
	CC("text/plain"),
	H("text/plain"),
	EXT("text/x-setext"),
	TALK("text/x-speech"),
	CSS("text/plain"),
	PICT("image/x-pict"),
	PNM("image/x-portable-anymap"),
	BMP("image/x-ms-bmp"),
	AU("audio/basic"),
	SND("audio/basic"),
	AIF("audio/x-aiff"),
	AIFF("audio/x-aiff"),
	AIFC("audio/x-aiff"),
	WAV("audio/x-wav"),
	MPA("audio/x-mpeg"),
	ABS("audio/x-mpeg"),
	MPEGA("audio/x-mpeg"),
	MPEG("video/mpeg"),
	JAR("application/java-archive"),
	WAR("application/java-archive"),
	EAR("application/java-archive")
	;
	
	/**
	 * MIME string returned by toString. Several constants share one: DSP, HTM, HTML, ZHTML, XHTML
	 * and ZUL all hold "text/html". Because of this, the string-to-constant direction cannot be
	 * one-to-one.
	 */
	private String value;
	
	private FileContentType(String value) {
		this.value = value;
	}
	
	/**
	 * Returns the MIME string rather than the constant name, so printing or concatenating a
	 * constant yields e.g. "image/png", while name() still gives "PNG".
	 */
	public String toString() {
		return value;
	}
	
	/**
	 * Tests the argument against each MIME string in declaration order and returns the first hit,
	 * so a shared MIME type always resolves to the earliest constant holding it. Comparison
	 * ignores case, so "IMAGE/GIF" gives GIF. A null argument throws NullPointerException at the
	 * first equalsIgnoreCase call. An unknown type such as "video/ogg" gives DEFAULT.
	 */
	public static FileContentType valueOfContentType(String value) {
		if (value.equalsIgnoreCase("application/vnd.ms-word")) {
            return DOC;
        }
		// This is the first test for "text/html", so that type resolves to DSP, not HTML.
		if (value.equalsIgnoreCase("text/html")) {
            return DSP;
        }
		if (value.equalsIgnoreCase("image/gif")) {
            return GIF;
        }
		if (value.equalsIgnoreCase("text/html")) {
            return HTM;
        }
		if (value.equalsIgnoreCase("text/html")) {
            return HTML;
        }
		if (value.equalsIgnoreCase("application/x-java-jnlp-file")) {
            return JNLP;
        }
		// "image/jpeg" resolves here to JPEG, ahead of JPG.
		if (value.equalsIgnoreCase("image/jpeg")) {
            return JPEG;
        }
		if (value.equalsIgnoreCase("image/jpeg")) {
            return JPG;
        }
		if (value.equalsIgnoreCase("application/x-javascript")) {
            return JS;
        }
		if (value.equalsIgnoreCase("application/pdf")) {
            return PDF;
        }
		if (value.equalsIgnoreCase("image/png")) {
            return PNG;
        }
		// "text/plain" stops here at TXT, before C, CSS and the other plain-text constants are
		// reached.
		if (value.equalsIgnoreCase("text/plain")) {
            return TXT;
        }
		if (value.equalsIgnoreCase("application/vnd.ms-excel")) {
            return XLS;
        }
		if (value.equalsIgnoreCase("text/xml")) {
            return XML;
        }
		if (value.equalsIgnoreCase("application/vnd.mozilla.xul-xml")) {
            return XUL;
        }
		if (value.equalsIgnoreCase("text/html")) {
            return ZHTML;
        }
		if (value.equalsIgnoreCase("text/html")) {
            return XHTML;
        }
		if (value.equalsIgnoreCase("application/x-zip")) {
            return ZIP;
        }
		if (value.equalsIgnoreCase("text/html")) {
            return ZUL;
        }
		if (value.equalsIgnoreCase("text/plain")) {
            return C;
        }
		if (value.equalsIgnoreCase("text/plain")) {
            return Cplusplus;
        }
		if (value.equalsIgnoreCase("text/plain")) {
            return PL;
        }
		if (value.equalsIgnoreCase("text/plain")) {
            return CC;
        }
		if (value.equalsIgnoreCase("text/plain")) {
            return H;
        }
		if (value.equalsIgnoreCase("text/x-setext")) {
            return EXT;
        }
		if (value.equalsIgnoreCase("text/x-speech")) {
            return TALK;
        }
		if (value.equalsIgnoreCase("text/plain")) {
            return CSS;
        }
		if (value.equalsIgnoreCase("image/x-pict")) {
            return PICT;
        }
		if (value.equalsIgnoreCase("image/x-portable-anymap")) {
            return PNM;
        }
		if (value.equalsIgnoreCase("image/x-ms-bmp")) {
            return BMP;
        }
		// "audio/basic" yields AU. Likewise "audio/x-aiff" yields AIF, "audio/x-mpeg" yields MPA
		// and "application/java-archive" yields JAR, each the first constant of its group.
		if (value.equalsIgnoreCase("audio/basic")) {
            return AU;
        }
		if (value.equalsIgnoreCase("audio/basic")) {
            return SND;
        }
		if (value.equalsIgnoreCase("audio/x-aiff")) {
            return AIF;
        }
		if (value.equalsIgnoreCase("audio/x-aiff")) {
            return AIFF;
        }
		if (value.equalsIgnoreCase("audio/x-aiff")) {
            return AIFC;
        }
		if (value.equalsIgnoreCase("audio/x-wav")) {
            return WAV;
        }
		if (value.equalsIgnoreCase("audio/x-mpeg")) {
            return MPA;
        }
		if (value.equalsIgnoreCase("audio/x-mpeg")) {
            return ABS;
        }
		if (value.equalsIgnoreCase("audio/x-mpeg")) {
            return MPEGA;
        }
		if (value.equalsIgnoreCase("video/mpeg")) {
            return MPEG;
        }
		if (value.equalsIgnoreCase("application/java-archive")) {
            return JAR;
        }
		if (value.equalsIgnoreCase("application/java-archive")) {
            return WAR;
        }
		if (value.equalsIgnoreCase("application/java-archive")) {
            return EAR;
        }
		
		// Reached only when no MIME string matched.
		return DEFAULT;
	}
	
	/**
	 * Maps each FileExtension constant to the constant of the same name here, comparing with
	 * equals, which for enum constants is identity. FileExtension.DEFAULT has no test of its own
	 * and falls through to DEFAULT. A null argument throws NullPointerException at the first
	 * equals call.
	 */
	public static FileContentType valueOfContentType(FileExtension value) {
		if (value.equals(FileExtension.DOC)) {
            return DOC;
        }
		if (value.equals(FileExtension.DSP)) {
            return DSP;
        }
		if (value.equals(FileExtension.GIF)) {
            return GIF;
        }
		if (value.equals(FileExtension.HTM)) {
            return HTM;
        }
		if (value.equals(FileExtension.HTML)) {
            return HTML;
        }
		if (value.equals(FileExtension.JNLP)) {
            return JNLP;
        }
		if (value.equals(FileExtension.JPEG)) {
            return JPEG;
        }
		if (value.equals(FileExtension.JPG)) {
            return JPG;
        }
		if (value.equals(FileExtension.JS)) {
            return JS;
        }
		if (value.equals(FileExtension.PDF)) {
            return PDF;
        }
		if (value.equals(FileExtension.PNG)) {
            return PNG;
        }
		if (value.equals(FileExtension.TXT)) {
            return TXT;
        }
		if (value.equals(FileExtension.XLS)) {
            return XLS;
        }
		if (value.equals(FileExtension.XML)) {
            return XML;
        }
		if (value.equals(FileExtension.XUL)) {
            return XUL;
        }
		if (value.equals(FileExtension.ZHTML)) {
            return ZHTML;
        }
		if (value.equals(FileExtension.XHTML)) {
            return XHTML;
        }
		if (value.equals(FileExtension.ZIP)) {
            return ZIP;
        }
		if (value.equals(FileExtension.ZUL)) {
            return ZUL;
        }
		if (value.equals(FileExtension.C)) {
            return C;
        }
		if (value.equals(FileExtension.Cplusplus)) {
            return Cplusplus;
        }
		if (value.equals(FileExtension.PL)) {
            return PL;
        }
		if (value.equals(FileExtension.CC)) {
            return CC;
        }
		if (value.equals(FileExtension.H)) {
            return H;
        }
		if (value.equals(FileExtension.EXT)) {
            return EXT;
        }
		if (value.equals(FileExtension.TALK)) {
            return TALK;
        }
		if (value.equals(FileExtension.CSS)) {
            return CSS;
        }
		if (value.equals(FileExtension.PICT)) {
            return PICT;
        }
		if (value.equals(FileExtension.PNM)) {
            return PNM;
        }
		if (value.equals(FileExtension.BMP)) {
            return BMP;
        }
		if (value.equals(FileExtension.AU)) {
            return AU;
        }
		if (value.equals(FileExtension.SND)) {
            return SND;
        }
		if (value.equals(FileExtension.AIF)) {
            return AIF;
        }
		if (value.equals(FileExtension.AIFF)) {
            return AIFF;
        }
		if (value.equals(FileExtension.AIFC)) {
            return AIFC;
        }
		if (value.equals(FileExtension.WAV)) {
            return WAV;
        }
		if (value.equals(FileExtension.MPA)) {
            return MPA;
        }
		if (value.equals(FileExtension.ABS)) {
            return ABS;
        }
		if (value.equals(FileExtension.MPEGA)) {
            return MPEGA;
        }
		if (value.equals(FileExtension.MPEG)) {
            return MPEG;
        }
		if (value.equals(FileExtension.JAR)) {
            return JAR;
        }
		if (value.equals(FileExtension.WAR)) {
            return WAR;
        }
		if (value.equals(FileExtension.EAR)) {
            return EAR;
        }
		
		// Reached for FileExtension.DEFAULT, or for any FileExtension constant that has no
		// matching test above.
		return DEFAULT;
	}

}
