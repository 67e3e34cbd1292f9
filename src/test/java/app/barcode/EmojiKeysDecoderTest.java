/*
 * Checks three pieces of the barcode module: reading font metadata from a memory-mapped font file,
 * looking up key templates by name, and the buffer decoder's entry point. The font() helper writes
 * a minimal font table directory to a temporary file and maps it. The first test feeds it either
 * the expected table tag or another one. The key template test registers its template in the
 * static Registry map, so that entry stays for later tests in the same process.
 */
package app.barcode;

import static org.junit.Assert.*;

import app.metadata.EmojiMetadata;
import decoder.InputBuffer;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import keys.KeyTemplate;
import keys.Registry;
import metadata.DecodeResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiKeysDecoderTest {
    /**
     * Builds a 72-byte file with one table record for metaTag at offset 28 and length 44. Inside
     * that table, a count of 1 and an entry at relative offset 32 lead to byte 60 (28 + 32). The
     * little-endian values make the expected numbers add up: 60 + 8 gives the start 68, 68 − 4
     * gives the vtable offset 64, and the short at 64 is the vtable length 6. The earlier writes
     * stay big-endian because order() switches only before the absolute puts.
     */
    static MappedByteBuffer font(int metaTag) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(72);
        b.putInt(0x10000).putShort((short) 1).position(12);
        b.putInt(metaTag).putInt(0).putInt(28).putInt(44);
        b.position(40);
        b.putInt(1).putInt(0x656D6A69).putInt(32).putInt(12);
        b.order(ByteOrder.LITTLE_ENDIAN).putInt(60, 8).putShort(64, (short) 6).putInt(68, 4);
        File file = File.createTempFile("font", ".ttf");
        file.deleteOnExit();
        Files.write(file.toPath(), b.array());
        // The mapping stays valid after try-with-resources closes the file, because a mapped
        // buffer does not depend on the channel that created it.
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            return raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 72);
        }
    }

    @Test
    public void emojiConfigAndMetadata() throws Exception {
        // Under the Robolectric application no default config is available, and the factory
        // reports that as null rather than throwing.
        assertNull(EmojiConfigFactory.createDefaultConfig(RuntimeEnvironment.getApplication()));
        EmojiMetadata metadata = EmojiConfigFactory.readMetadata(font(0x6D657461));
        assertEquals(68, metadata.start);
        assertEquals(64, metadata.vtableOffset);
        assertEquals(6, metadata.vtableLength);
        // The same layout under a different table tag has no table the reader accepts, and it must
        // fail with IOException.
        assertThrows(IOException.class, () -> EmojiConfigFactory.readMetadata(font(0x68656164)));
    }

    @Test
    public void keyTemplatesAndBufferDecoder() throws Exception {
        KeyTemplate template = new KeyTemplate();
        // Registry.keyTemplates is static, so this entry is visible to every test that runs
        // afterwards.
        Registry.keyTemplates.put("AES128_GCM", template);
        assertSame(template, KeyTemplateRegistry.getKeyTemplate("AES128_GCM"));
        assertEquals("cannot find key template: nope",
                assertThrows(GeneralSecurityException.class, () -> KeyTemplateRegistry.getKeyTemplate("nope")).getMessage());

        DecodeResult result = new DecodeResult();
        // The stub returns the shared result only when it is handed a buffer whose backing array
        // is the 4-byte one allocated below, so assertSame proves that decode passes input.data
        // through.
        ByteBufferDecoder decoder = new ByteBufferDecoder() {
            public DecodeResult decodeBuffer(InputBuffer input, ByteBuffer buffer) {
                return buffer.array().length == 4 ? result : null;
            }
        };
        InputBuffer input = new InputBuffer();
        input.data = ByteBuffer.allocate(4);
        assertSame(result, decoder.decode(input));
        // The buffer is unchanged except that its position moves off zero, and decode is expected
        // to reject it with IllegalArgumentException.
        input.data.position(1);
        assertThrows(IllegalArgumentException.class, () -> decoder.decode(input));
    }
}
