/* Stand-in for the sun-style Decoder.BASE64Decoder (no registry serves it): decodeBuffer decodes
   Base64 text (line breaks allowed) with java.util.Base64's MIME decoder. */
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

	public byte[] decodeBuffer(String s) throws IOException {
		try {
			return Base64.getMimeDecoder().decode(s);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
}
