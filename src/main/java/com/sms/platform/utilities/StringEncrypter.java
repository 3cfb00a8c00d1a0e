/*
 * Keeps a fixed algorithm name and a key built from the key text, and creates a new Cipher on
 * every encrypt or decrypt call, so calls share no cipher state. Any failure inside encrypt or
 * decrypt is wrapped in EncryptionException, whether it comes from a key length the scheme
 * rejects, malformed Base64, bad padding or null input.
 */
package com.sms.platform.utilities;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts text with a symmetric scheme (such as DESede) and a key given as text; the cipher text
 * is carried as Base64.
 */
public class StringEncrypter {

	private final SecretKeySpec key;
	private final String scheme;

	public StringEncrypter(String encryptionScheme, String encryptionKey) {
		scheme = encryptionScheme;
		// The key is the UTF-8 bytes of the text, so its length must suit the scheme or
		// Cipher.init fails later. Null key text throws NullPointerException here, unwrapped.
		key = new SecretKeySpec(encryptionKey.getBytes(StandardCharsets.UTF_8), encryptionScheme);
	}

	public String encrypt(String unencryptedString) throws EncryptionException {
		try {
			Cipher cipher = Cipher.getInstance(scheme);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return Base64.getEncoder().encodeToString(cipher.doFinal(unencryptedString.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new EncryptionException(e);
		}
	}

	public String decrypt(String encryptedString) throws EncryptionException {
		try {
			Cipher cipher = Cipher.getInstance(scheme);
			cipher.init(Cipher.DECRYPT_MODE, key);
			// Base64 is decoded before decryption, so text that is not valid Base64 fails before
			// the cipher sees it.
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new EncryptionException(e);
		}
	}

	public static class EncryptionException extends Exception {

		private static final long serialVersionUID = 1L;

		public EncryptionException(Throwable t) {
			super(t);
		}
	}
}
