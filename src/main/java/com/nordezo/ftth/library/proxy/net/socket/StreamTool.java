/*
 * Reads a stream to its end in 1024-byte chunks and returns everything after a four-byte prefix;
 * the stream is closed only after a full read.
 */
package com.nordezo.ftth.library.proxy.net.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamTool {

	protected static byte[] readStream(InputStream inputStream) throws IOException {

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		byte buffer[] = new byte[1024];
		int len = 0;
		while ((len = inputStream.read(buffer)) != -1) {
			bout.write(buffer, 0, len);
		}
		byte[] bytes = bout.toByteArray();
		if (bytes.length < 4) {
			throw new IOException("reply shorter than its length field");
		}
		// Example: a 10-byte reply yields 6 bytes; the prefix value itself is never checked.
		byte[] newBytes = new byte[bytes.length-4];
		System.arraycopy(bytes, 4, newBytes, 0, newBytes.length);
		inputStream.close();
		bout.close();
		return newBytes;
	}

}
