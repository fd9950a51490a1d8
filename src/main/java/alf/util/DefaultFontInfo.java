package alf.util;

/**
 * Widths in pixels of the characters of the game's chat font, without the one pixel gap after
 * each. Bold characters are one pixel wider. A character not listed here is 5 pixels wide.
 */
public enum DefaultFontInfo {
	
	NARROWEST("!',.:;i|", 1),
	NARROWER("`l", 2),
	SPACE(" ", 3),
	NARROW("\"*I[]t", 3),
	SLIM("()<>fk{}", 4),
	WIDE("@~", 6),
	DEFAULT("", 5);
	
	private final String characters;
	private final int length;
	
	DefaultFontInfo(String characters, int length) {
		this.characters = characters;
		this.length = length;
	}
	
	public int getLength() {
		return length;
	}
	
	public int getBoldLength() {
		return length + 1;
	}
	
	public static DefaultFontInfo getDefaultFontInfo(char c) {
		for (DefaultFontInfo info : values()) {
			if (info.characters.indexOf(c) >= 0) {
				return info;
			}
		}
		return DEFAULT;
	}
	
}
