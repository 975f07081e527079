// Part of the stand-in backend (stubs/server): the text recognised on an uploaded picture, read where the Baidu OCR stand-in
// (stubs/sdk com.baidu.ocr.sdk.OCR) reads it: the JPEG's EXIF ImageDescription or, failing that, its UserComment.
package stubserver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Plain Java (the SDK stand-in uses Android's ExifInterface): walks the JPEG segments to the EXIF block and reads its TIFF directories. */
final class ExifText {

    private static final int IMAGE_DESCRIPTION = 0x010E;
    private static final int EXIF_IFD = 0x8769;
    private static final int USER_COMMENT = 0x9286;

    private ExifText() {
    }

    /** The text, or null when the picture is no JPEG or carries neither tag. */
    static String read(byte[] jpeg) {
        ByteBuffer in = ByteBuffer.wrap(jpeg);
        try {
            if (in.getShort(0) != (short) 0xFFD8) return null;
            for (int at = 2; jpeg[at] == (byte) 0xFF; at += 2 + (in.getShort(at + 2) & 0xFFFF)) {
                int marker = jpeg[at + 1] & 0xFF;
                if (marker == 0xDA || marker == 0xD9) return null;
                if (marker != 0xE1 || !"Exif\0\0".equals(new String(jpeg, at + 4, 6, StandardCharsets.ISO_8859_1))) continue;
                ByteBuffer tiff = ByteBuffer.wrap(jpeg, at + 10, (in.getShort(at + 2) & 0xFFFF) - 8).slice();
                tiff.order(tiff.get(0) == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
                int ifd0 = tiff.getInt(4);
                String text = text(tiff, entry(tiff, ifd0, IMAGE_DESCRIPTION));
                int exif = entry(tiff, ifd0, EXIF_IFD);
                if (text.isEmpty() && exif >= 0) text = text(tiff, entry(tiff, tiff.getInt(exif + 8), USER_COMMENT));
                return text.isEmpty() ? null : text;
            }
        } catch (IndexOutOfBoundsException e) {
            // cut short or broken: no text
        }
        return null;
    }

    /** The offset of the directory entry for a tag, or -1. */
    private static int entry(ByteBuffer tiff, int ifd, int tag) {
        for (int i = 0, n = tiff.getShort(ifd) & 0xFFFF; i < n; i++) {
            if ((tiff.getShort(ifd + 2 + 12 * i) & 0xFFFF) == tag) return ifd + 2 + 12 * i;
        }
        return -1;
    }

    /** An entry's bytes as text, without a UserComment's "ASCII" code and the closing NULs ("" for no entry). */
    private static String text(ByteBuffer tiff, int entry) {
        if (entry < 0) return "";
        byte[] bytes = new byte[tiff.getInt(entry + 4)];
        tiff.get(bytes.length <= 4 ? entry + 8 : tiff.getInt(entry + 8), bytes);
        String text = new String(bytes, StandardCharsets.UTF_8);
        return (text.startsWith("ASCII\0\0\0") ? text.substring(8) : text).trim();
    }
}
