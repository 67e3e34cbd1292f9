/*
 * Finds a system emoji font provider and reads emoji metadata from a font file.
 * createDefaultConfig picks the first matching provider, gathers its signing certificates through
 * a SignatureReader chosen by API level, and returns an EmojiCompatConfig, or null when none can
 * be built. readMetadata walks the font's table directory to the meta table and its Emji or emji
 * entry. readExt then locates the root and vtable there.
 */
package app.barcode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

import androidx.core.provider.FontRequest;
import app.emoji.EmojiCompatConfig;
import app.emoji.SignatureReader;
import app.emoji.SignatureReaderApi28;
import app.emoji.SignatureReaderLegacy;
import app.metadata.EmojiMetadata;
import app.buffers.BufferReader;

public abstract class EmojiConfigFactory {
    public static EmojiCompatConfig createDefaultConfig(Context context) {
        SignatureReader signatureReader;
        // API 28 and above use SignatureReaderApi28; older releases fall back to
        // SignatureReaderLegacy.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            signatureReader = new SignatureReaderApi28();
        } else {
            signatureReader = new SignatureReaderLegacy();
        }
        PackageManager packageManager = context.getPackageManager();
        Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        // The first provider that belongs to a system app is used
        ProviderInfo fontProviderInfo = null;
        for (ResolveInfo resolveInfo : packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo providerInfo = resolveInfo.providerInfo;
            // Entries lacking providerInfo or applicationInfo are skipped instead of ending the
            // search.
            if (providerInfo != null) {
                ApplicationInfo applicationInfo = providerInfo.applicationInfo;
                if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    fontProviderInfo = providerInfo;
                    break;
                }
            }
        }
        FontRequest fontRequest = null;
        if(fontProviderInfo != null) {
            try {
                String authority = fontProviderInfo.authority;
                String packageName = fontProviderInfo.packageName;
                Signature[] signatures = signatureReader.getSignatures(packageManager, packageName);
                ArrayList certificates = new ArrayList();
                for(int i = 0, length = signatures.length; i < length; ++i) {
                    certificates.add(signatures[i].toByteArray());
                }
                // Every signature's bytes go into one list, and singletonList makes that list the
                // sole certificate set of the request.
                fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
            } catch(PackageManager.NameNotFoundException e) {
                // A package that cannot be found leaves fontRequest null, so the method returns
                // null rather than throwing.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return fontRequest != null ? new EmojiCompatConfig(context, fontRequest) : null;
    }

    public static EmojiMetadata readMetadata(MappedByteBuffer byteBuffer) throws IOException {
        // Working on a duplicate leaves the caller's buffer position and limit untouched.
        ByteBuffer duplicate = byteBuffer.duplicate();
        BufferReader byteBufferReader = new BufferReader(duplicate);
        // Skips 4 bytes, reads an unsigned 16-bit table count, then skips 6 more bytes; for a
        // buffer starting at 0, the first record begins at 12.
        byteBufferReader.skip(4);
        int tableCount = byteBufferReader.buffer.getShort() & 0xFFFF;
        if(tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        byteBufferReader.skip(6);
        long metaOffset = -1L;
        for(int tableIndex = 0; tableIndex < tableCount; ++tableIndex) {
            int tag = byteBufferReader.buffer.getInt();
            byteBufferReader.skip(4);
            // Each 16-byte record is a tag, 4 skipped bytes, an unsigned offset and 4 more skipped
            // bytes.
            long offset = byteBufferReader.readUnsignedInt();
            byteBufferReader.skip(4);
            // 'meta' table tag
            if(1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if(metaOffset != -1L) {
            // Jumps from the current position to the table. With meta in the third record the
            // position is 12 + 3 * 16 = 60, so an offset of 400 skips 340 bytes.
            byteBufferReader.skip((int) (metaOffset - byteBufferReader.buffer.position()));
            byteBufferReader.skip(12);
            // Each 12-byte data-map entry holds a tag, an offset and a length that is read and
            // discarded.
            long dataMapCount = byteBufferReader.readUnsignedInt();
            for(int i = 0; i < dataMapCount; ++i) {
                int tag = byteBufferReader.buffer.getInt();
                // Data offsets count from the start of the meta table, so the position set below
                // is their sum, for example 400 + 32 = 432.
                long dataOffset = byteBufferReader.readUnsignedInt();
                byteBufferReader.readUnsignedInt();
                // 'Emji' or 'emji' data tag
                if(1164798569 == tag || 1701669481 == tag) {
                    ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                    return readExt(duplicate);
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    private static EmojiMetadata readExt(ByteBuffer buffer) {
        EmojiMetadata metadata = new EmojiMetadata();
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is a forward offset to the root, so position 432 holding
        // 8 gives a start of 440.
        int offset = buffer.getInt(buffer.position());
        int vStartOffset = buffer.position() + offset;
        metadata.buffer = buffer;
        metadata.start = vStartOffset;
        // The root's first int is subtracted to find its vtable: if 440 holds 20 the vtable is at
        // 420, and a negative value puts it after the root.
        int vPosition = vStartOffset - buffer.getInt(vStartOffset);
        metadata.vtableOffset = vPosition;
        metadata.vtableLength = metadata.buffer.getShort(vPosition);
        return metadata;
    }
}
