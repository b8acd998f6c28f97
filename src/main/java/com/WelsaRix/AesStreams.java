/*
 * Wraps an input stream so that bytes read from it come out AES-decrypted or AES-encrypted in CBC
 * mode with PKCS5 padding. Each method builds its key and IV itself.
 */
package com.WelsaRix;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesStreams {

	public static InputStream decrypt(InputStream in) {

		CipherInputStream cryptStream = null;
		try {

			SecretKeySpec skeySpec = new SecretKeySpec(new byte[] {}, "AES");
			IvParameterSpec ivSpec = new IvParameterSpec(new byte[] { 0, 1, 2,
					3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 });

			final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

			// CipherInputStream transforms data as the caller reads, so no bytes of the source are
			// consumed until the returned stream is read.
			cryptStream = new CipherInputStream(in, cipher);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If any step above threw, the stack trace is printed and null is returned, so callers
		// must check for null before reading.
		return cryptStream;
	}

	public static InputStream encrypt(InputStream in) {
		CipherInputStream cryptStream = null;
		try {

			SecretKeySpec skeySpec = new SecretKeySpec(new byte[] {}, "AES");
			IvParameterSpec ivSpec = new IvParameterSpec(new byte[] { 0, 1, 2,
					3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 });

			final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// The setup matches decrypt and only the mode differs, so the output is padded to a
			// multiple of 16 bytes.
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);

			cryptStream = new CipherInputStream(in, cipher);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cryptStream;
	}

}
