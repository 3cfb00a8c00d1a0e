/*
 * Names the file-name extensions the program recognises and turns an extension string into a
 * constant, with DEFAULT for anything unrecognised. The constants match FileContentType's
 * constants name for name, which lets FileContentType.valueOfContentType(FileExtension) turn an
 * extension into a MIME type.
 */
package com.tree.utils.file.enums;

public enum FileExtension {
	
	DEFAULT("default"),
	DOC("doc"),
	DSP("dsp"),
	GIF("gif"),
	HTM("htm"),
	HTML("html"),
	JNLP("jnlp"),
	JPEG("jpeg"),
	JPG("jpg"),
	JS("js"),
	PDF("pdf"),
	PNG("png"),
	TXT("txt"),
	XLS("xls"),
	XML("xml"),
	XUL("xul"),
	ZHTML("zhtml"),
	XHTML("xhtml"),
	ZIP("zip"),
	ZUL("zul"),
	C("c"),
	Cplusplus("cpp"),
	PL("pl"),
	CC("cc"),
	H("h"),
	EXT("ext"),
	TALK("talk"),
	CSS("css"),
	PICT("pict"),
	PNM("pnm"),
	BMP("bmp"),
	AU("au"),
	SND("snd"),
	AIF("aif"),
	AIFF("aiff"),
	AIFC("aifc"),
	WAV("wav"),
	MPA("mpa"),
	ABS("abs"),
	MPEGA("mpega"),
	MPEG("mpeg"),
	JAR("jar"),
	WAR("war"),
	EAR("ear")
	;
	
	/**
	 * Lowercase extension text without the dot, returned by toString. DEFAULT holds the word
	 * "default" rather than a real extension.
	 */
	private String value;
	
	private FileExtension(String value) {
		this.value = value;
	}
	
	/**
	 * Gives the extension text, so Cplusplus prints as "cpp" while name() still gives "Cplusplus".
	 */
	public String toString() {
		return value;
	}
	
	/**
	 * Compares the argument with each extension, ignoring case, and returns the first hit. The
	 * strings are all distinct, so test order does not decide the result. The argument must
	 * exclude the dot: "JPG" gives JPG but ".jpg" gives DEFAULT. A null argument throws
	 * NullPointerException at the first call.
	 */
	public static FileExtension valueOfExtensionType(String value) {
		if (value.equalsIgnoreCase("doc")) {
			return DOC;
		}
		if (value.equalsIgnoreCase("dsp")) {
			return DSP;
		}
		if (value.equalsIgnoreCase("gif")) {
			return GIF;
		}
		if (value.equalsIgnoreCase("htm")) {
			return HTM;
		}
		if (value.equalsIgnoreCase("html")) {
			return HTML;
		}
		if (value.equalsIgnoreCase("jnlp")) {
			return JNLP;
		}
		if (value.equalsIgnoreCase("jpeg")) {
			return JPEG;
		}
		if (value.equalsIgnoreCase("jpg")) {
			return JPG;
		}
		if (value.equalsIgnoreCase("js")) {
			return JS;
		}
		if (value.equalsIgnoreCase("pdf")) {
			return PDF;
		}
		if (value.equalsIgnoreCase("png")) {
			return PNG;
		}
		if (value.equalsIgnoreCase("txt")) {
			return TXT;
		}
		if (value.equalsIgnoreCase("xls")) {
			return XLS;
		}
		if (value.equalsIgnoreCase("xml")) {
			return XML;
		}
		if (value.equalsIgnoreCase("xul")) {
			return XUL;
		}
		if (value.equalsIgnoreCase("zhtml")) {
			return ZHTML;
		}
		if (value.equalsIgnoreCase("xhtml")) {
			return XHTML;
		}
		if (value.equalsIgnoreCase("zip")) {
			return ZIP;
		}
		if (value.equalsIgnoreCase("zul")) {
			return ZUL;
		}
		if (value.equalsIgnoreCase("c")) {
			return C;
		}
		// "cpp" maps to the constant Cplusplus, whose name differs from its text.
		if (value.equalsIgnoreCase("cpp")) {
			return Cplusplus;
		}
		if (value.equalsIgnoreCase("pl")) {
			return PL;
		}
		if (value.equalsIgnoreCase("cc")) {
			return CC;
		}
		if (value.equalsIgnoreCase("h")) {
			return H;
		}
		if (value.equalsIgnoreCase("ext")) {
			return EXT;
		}
		if (value.equalsIgnoreCase("talk")) {
			return TALK;
		}
		if (value.equalsIgnoreCase("css")) {
			return CSS;
		}
		if (value.equalsIgnoreCase("pict")) {
			return PICT;
		}
		if (value.equalsIgnoreCase("pnm")) {
			return PNM;
		}
		if (value.equalsIgnoreCase("bmp")) {
			return BMP;
		}
		if (value.equalsIgnoreCase("au")) {
			return AU;
		}
		if (value.equalsIgnoreCase("snd")) {
			return SND;
		}
		if (value.equalsIgnoreCase("aif")) {
			return AIF;
		}
		if (value.equalsIgnoreCase("aiff")) {
			return AIFF;
		}
		if (value.equalsIgnoreCase("aifc")) {
			return AIFC;
		}
		if (value.equalsIgnoreCase("wav")) {
			return WAV;
		}
		if (value.equalsIgnoreCase("mpa")) {
			return MPA;
		}
		if (value.equalsIgnoreCase("abs")) {
			return ABS;
		}
		if (value.equalsIgnoreCase("mpega")) {
			return MPEGA;
		}
		if (value.equalsIgnoreCase("mpeg")) {
			return MPEG;
		}
		if (value.equalsIgnoreCase("jar")) {
			return JAR;
		}
		if (value.equalsIgnoreCase("war")) {
			return WAR;
		}
		if (value.equalsIgnoreCase("ear")) {
			return EAR;
		}
		
		// Reached for any unlisted extension, and also for "default", which has no test of its
		// own.
		return DEFAULT;
	}
	
}
