/*
 * Reads binary UBJSON for the model loader and unmasks each byte of a file before parsing it. Only
 * the FileHandle overload unmasks; the stream overload passes bytes straight to the UBJSON reader.
 */
package app.assets;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.BaseJsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.UBJsonReader;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class XorJsonReader implements BaseJsonReader {
    private UBJsonReader reader = new UBJsonReader();

    @Override // com.badlogic.gdx.utils.BaseJsonReader
    public final JsonValue parse(InputStream inputStream) {
        // The stream is parsed unchanged, so masked data must not reach this overload.
        return this.reader.parse(inputStream);
    }

    @Override // com.badlogic.gdx.utils.BaseJsonReader
    public final JsonValue parse(FileHandle fileHandle) {
        byte[] readBytes = fileHandle.readBytes();
        // File contents are XOR-masked byte by byte; unmask before parsing.
        for (int i = 0; i < readBytes.length; i++) {
            // XOR with the same key restores each byte in place, for example a stored 75 becomes
            // 13.
            readBytes[i] = (byte) (readBytes[i] ^ 70);
        }
        try {
            return this.reader.parse(new DataInputStream(new ByteArrayInputStream(readBytes)));
        } catch (IOException unused) {
            // Parse failures are rethrown unchecked with the file path, because the interface
            // method declares no checked exception.
            throw new RuntimeException("Could not parse file: " + fileHandle.path());
        }
    }
}
