/*
 * Checks HeaderInputStream for modes 0 and 1. For each mode, a read must return the full requested
 * length, with the mode's header bytes in place of the source's first bytes and the source's own
 * bytes after them. This must hold for a read into a whole array and for a read that starts at
 * offset 4.
 */
package com.WelsaRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/**
 * HeaderInputStream puts its mode's header over the first bytes of the source.
 */
public class HeaderInputStreamTest {

	private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0x0d,
			'I', 'H', 'D', 'R', 0, 0 };
	private static final byte[] JPEG = { (byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 0, 0x10, 'J', 'F',
			'I', 'F', 0 };

	@Test
	public void eachModeReadsItsHeaderThenTheSource() throws IOException {
		byte[] source = new byte[40];
		for (int i = 0; i < source.length; i++) {
			// Each source byte gets a distinct value (i + 100), so a copy shifted by even one
			// position fails the comparison.
			source[i] = (byte) (i + 100);
		}
		// The index into headers is the mode number: mode 0 expects PNG and mode 1 expects JPEG.
		byte[][] headers = { PNG, JPEG };
		for (int mode = 0; mode < 2; mode++) {
			byte[] header = headers[mode];

			byte[] whole = new byte[source.length];
			HeaderInputStream in = new HeaderInputStream(new ByteArrayInputStream(source), mode);
			assertEquals(source.length, in.read(whole));
			assertArrayEquals(header, Arrays.copyOf(whole, header.length));
			assertArrayEquals(Arrays.copyOfRange(source, header.length, source.length),
					Arrays.copyOfRange(whole, header.length, source.length));

			// Four spare leading bytes check that the header is written starting at the given
			// offset, not at index 0.
			byte[] offset = new byte[source.length + 4];
			in = new HeaderInputStream(new ByteArrayInputStream(source), mode);
			assertEquals(source.length, in.read(offset, 4, source.length));
			assertArrayEquals(header, Arrays.copyOfRange(offset, 4, 4 + header.length));
			assertArrayEquals(Arrays.copyOfRange(source, header.length, source.length),
					Arrays.copyOfRange(offset, 4 + header.length, offset.length));
		}
	}
}
