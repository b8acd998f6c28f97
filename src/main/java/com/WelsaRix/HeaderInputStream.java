package com.WelsaRix;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that replaces the first bytes of the source with a fixed PNG or JPEG header.
 */
public final class HeaderInputStream extends InputStream {
	
	private byte[] header = null;
	private InputStream source;
    private int position;
    private byte[] 	pngHeader={
        (byte) 0x89,
        (byte) 0x50,
        (byte) 0x4e,
        (byte) 0x47,
        (byte) 0x0d,
        (byte) 0x0a,
        (byte) 0x1a,
        (byte) 0x0a,
        (byte) 0x00,
        (byte) 0x00,
        (byte) 0x00,
        (byte) 0x0d,
        (byte) 0x49,
        (byte) 0x48,
        (byte) 0x44,
        (byte) 0x52,
        (byte) 0x00,
        (byte) 0x00
    };
    private byte[] 	jpegHeader = {
        (byte) 0xff,
        (byte) 0xd8,
        (byte) 0xff,
        (byte) 0xe0,
        (byte) 0x00,
        (byte) 0x10,
        (byte) 0x4a,
        (byte) 0x46,
        (byte) 0x49,
        (byte) 0x46,
        (byte) 0x00
    };
    
    /**
	 * @param delegate the source stream
	 * @param type 0 for a PNG header, otherwise a JPEG header
	 */
	public HeaderInputStream(InputStream delegate, int type){
		source=delegate;
		position=0;
		// Any type other than 0 selects the JPEG header.
		header=(type==0?pngHeader:jpegHeader);
	}

	@Override
	public int available() throws IOException {
		// Matches the source, because header bytes replace source bytes rather than adding to
		// them.
		return source.available();
	}

	@Override
	public void close() throws IOException {
		source.close();
	}

	@Override
	public int read() throws IOException {
		// return a header byte and skip the equivalent source byte;
		// after the header, the source bytes are returned.
		int ret = 0;
		if (position < header.length) {
			ret = header[position];
			// The matching source byte is read and dropped, so offsets and total length stay those
			// of the source.
			source.read();
		} else {
			ret = source.read();
		}
		// position counts every byte handed out from the start, whether header or source.
		position += 1;
		return ret;
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		int pos = position;
		int len = source.read(buffer);
		// pos keeps the offset from before this read, so the header check uses where the call
		// began.
		position += len;
		if (pos < header.length) {
			// overwrite the first bytes with the remaining header data
			for (int i = 0; i < (header.length - pos); i++) {
				buffer[i] = header[pos + i];
			}
		}
		return len;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		int pos = position;
		int len = source.read(buffer, offset, length);
		position += len;
		if (pos < header.length) {
			// overwrite the first bytes with the remaining header data
			for (int i = 0; i < (header.length - pos); i++) {
				// The same rule applies from offset: remaining header bytes are written starting
				// there.
				buffer[offset + i] = header[pos + i];
			}
		}
		return len;
	}

	@Override
	public long skip(long n) throws IOException {
		// The inherited skip reads through this class's read methods, so position keeps counting
		// skipped bytes.
		return super.skip(n);
	}
}
