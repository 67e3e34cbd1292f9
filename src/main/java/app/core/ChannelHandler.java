/*
 * Bundles many unrelated roles in one class: the int type picks the role, and the two untyped
 * fields primary and secondary hold that role's state. Each constructor fixes the type and fills
 * the fields, and each interface method casts those fields to what its role needs, so a call meant
 * for another role fails on the cast. The roles include forwarding to a wrapped image reader,
 * caching resolved slot values, finding MPEG pack headers to seek by timestamp, and a lock-guarded
 * registry of work tasks. Other roles relay channel messages, run an existence query against an
 * event store, and render results, key aliases or JSON-RPC requests as strings.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.o_2;

import availability.DefaultSlotProvider;
import availability.SlotProvider;

import bytes.Bytes;

import callbacks.Notify;

import camera.ForwardingImageListener;
import camera.ImageHolder;

import camera2.CameraImpl;
import camera2.CameraSession;
import camera2.SessionConfig;

import app.barcode.Checks;

import client.Slot;

import kotlin.collections.CollectionsKt;

import channels.MessageChannel;
import common.ReplyHandler;
import common.WorkKey;

import compat.CameraCloser;

import crypto.Crypto;

import delivery.Delivery;

import extractor.ExtractorInput;
import extractor.SeekResult;
import extractor.SeekableReader;

import fonts.Dispatch;
import fonts.Event;

import futures.FutureCallback;

import app.immutable.MediaHelper;
import app.immutable.LogEventBuilder;

import app.adapters.TaggedHolder;

import inject.Provider;

import keys.KeySource;

import keystore.KeystoreDefaults;

import manifest.MediaInfo;

import util.ByteArrays;
import media.ByteArrayReader;
import media.TimestampConverter;

import messaging.BinaryMessageHandler;
import messaging.MessageHandler;
import messaging.ResultHandler;

import model.ContextKey;

import mpeg.ScrReader;

import parsing.StreamParser;

import eventstore.EventStore;
import eventstore.StoreFunction;

import playback.ConfigHolder;
import playback.ResultCallback;

import reply.ReplyCallback;

import results.ResultSink;

import transport.Client;
import transport.Config;

import app.barcode.AppUtils;
import app.barcode.Holder;

import work.WorkTask;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ChannelHandler implements FutureCallback, ImageReaderProxy, StreamParser, SeekableReader, Provider, StoreFunction, ResultSink, BinaryMessageHandler {
    // Selects which role this instance plays; primary and secondary hold the role's state.
    public int type;
    public Object primary;
    public Object secondary;

    /**
     * Kind 13 pairs a plain lock object with an insertion-ordered map, which the work-task methods
     * read. Kinds 14 and 25 leave both fields null. Kind 20 opens the Android keystore into
     * secondary. Every other kind puts a HashMap in primary, which snapshot copies.
     */
    public ChannelHandler(int kind) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.type = kind;
        if (kind != 13) {
            if (kind != 14) {
                if (kind != 20) {
                    if (kind != 25) {
                        this.primary = new HashMap<>();
                        return;
                    }
                    return;
                }
                this.primary = null;
                this.secondary = null;
                Object defaults = KeystoreDefaults.INSTANCE;
                // Below Android M, kind 20 throws at once, and any keystore load failure is
                // rethrown wrapped in IllegalStateException, so a kind-20 instance always holds a
                // loaded keystore.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    throw new IllegalStateException("need Android Keystore on Android M or newer");
                }
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.secondary = keyStore;
                    // Loading with a null parameter is how the Android keystore is initialised,
                    // and it must happen before any alias lookup.
                    keyStore.load(null);
                    return;
                } catch (GeneralSecurityException | IOException exception) {
                    throw new IllegalStateException(exception);
                }
            }
            return;
        }
        this.primary = new Object();
        this.secondary = new LinkedHashMap<>();
    }

    public ChannelHandler(Handler handler, ConfigHolder configHolder) {
        this.type = 8;
        this.primary = handler;
        this.secondary = configHolder;
    }

    public ChannelHandler(TimestampConverter converter) {
        this.type = 11;
        this.primary = converter;
        this.secondary = new ByteArrayReader();
    }

    /**
     * The int is ignored, so this builds the same type-11 seeker as the one-argument form.
     */
    public ChannelHandler(TimestampConverter converter, int unused) {
        this(converter);
    }

    public ChannelHandler(LogEventBuilder config) {
        this.type = 19;
        this.secondary = new Holder();
        this.primary = config;
        MediaHelper.ensureInstance();
    }

    public ChannelHandler(Object unused) {
        this.type = 18;
        this.primary = new SparseIntArray();
        this.secondary = DefaultSlotProvider.INSTANCE;
    }

    /**
     * The first argument goes to secondary and the second to primary, the reverse of the
     * four-argument form, so callers must pass them in this order.
     */
    public ChannelHandler(Object secondary, Object primary, int type) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ChannelHandler(Object primary, Object secondary, int type, int flags) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ChannelHandler(Object spec, String keyAlias) {
        this.type = 12;
        this.primary = keyAlias;
        // On releases before M the spec is dropped and secondary stays null.
        this.secondary = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (KeyGenParameterSpec) spec : null;
    }

    public ChannelHandler(String method, JSONObject params) {
        this.type = 26;
        this.primary = method;
        // A null params object is replaced by an empty one, so the type-26 rendering always has a
        // params object to write.
        this.secondary = params == null ? new JSONObject() : params;
    }

    public ChannelHandler(KeySource keySource) {
        this.type = 0;
        this.primary = keySource;
        this.secondary = Crypto.newRegistry();
    }

    public ChannelHandler(SessionConfig sessionConfig) {
        this.type = 4;
        this.primary = sessionConfig;
    }

    public ChannelHandler(MessageChannel message, MessageHandler handler) {
        // Goes through the three-argument form, so the handler lands in primary and the channel in
        // secondary, which is where onMessage reads them.
        this(message, handler, 24);
    }

    /**
     * A zero status counts as success, and a Dispatch carrying the event value is posted to the
     * Handler in secondary. Any other status posts a Notify with that status instead, so the
     * callback in primary always runs on that handler's thread.
     */
    public final void dispatchResult(Event event) {
        int status = event.status;
        if (status == 0) {
            TaggedHolder callback = (TaggedHolder) this.primary;
            ((Handler) this.secondary).post(new Dispatch(this, callback, event.value, 0));
        }
        else {
            TaggedHolder callback = (TaggedHolder) this.primary;
            ((Handler) this.secondary).post(new Notify(this, callback, status));
        }
    }

    /**
     * The image-reader methods from here on forward to the reader held in primary.
     */
    @Override
    public final void close() {
        ((ImageReaderProxy) this.primary).close();
    }

    @Override
    public final int getHeight() {
        return ((ImageReaderProxy) this.primary).getHeight();
    }

    @Override
    public final int b() {
        return ((ImageReaderProxy) this.primary).b();
    }

    @Override
    public final Surface getSurface() {
        return ((ImageReaderProxy) this.primary).getSurface();
    }

    @Override
    public final int getWidth() {
        return ((ImageReaderProxy) this.primary).getWidth();
    }

    /**
     * Returns null whenever the wrapped reader has no image to give.
     */
    @Override
    public final ImageHolder acquireLatestImage() {
        if (((ImageReaderProxy) this.primary).acquireLatestImage() != null) {
            o_2.G(this.secondary);
            Checks.checkState("Pending request should not be null", false);
            o_2.G(this.secondary);
            throw null;
        }
        return null;
    }

    @Override
    public final int g() {
        return ((ImageReaderProxy) this.primary).g();
    }

    /**
     * Returns the cached value for the slot's id when there is one. Otherwise it scans the cached
     * ids, and if any larger id is cached with value 0, this id also gets 0. Only when no such id
     * exists is the slot provider asked. The result is cached in every uncached case, so later
     * calls for the same id skip the scan.
     */
    public final int resolveSlot(Context context, Slot slot) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(slot);
        int slotId = slot.getSlotId();
        int result = ((SparseIntArray) this.primary).get(slotId, -1);
        if (result == -1) {
            int i = 0;
            while (true) {
                if (i < ((SparseIntArray) this.primary).size()) {
                    int key = ((SparseIntArray) this.primary).keyAt(i);
                    // Example: with the cache holding {5→0} and slot id 3, key 5 is larger and
                    // maps to 0, so 3 resolves to 0 without asking the provider.
                    if (key > slotId && ((SparseIntArray) this.primary).get(key) == 0) {
                        result = 0;
                    } else {
                        i++;
                        continue;
                    }
                } else {
                    result = -1;
                }
                break;
            }
            if (result == -1) {
                result = ((SlotProvider) this.secondary).resolve(context, slotId);
            }
            ((SparseIntArray) this.primary).put(slotId, result);
            return result;
        }
        return result;
    }

    @Override
    public final ImageHolder acquireNextImage() {
        if (((ImageReaderProxy) this.primary).acquireNextImage() != null) {
            o_2.G(this.secondary);
            Checks.checkState("Pending request should not be null", false);
            o_2.G(this.secondary);
            throw null;
        }
        return null;
    }

    @Override
    public final void clearBuffer() {
        // Resets the reader over the shared empty array with a matching length of zero, leaving
        // nothing to read.
        ByteArrayReader buffer = (ByteArrayReader) this.secondary;
        byte[] empty = ByteArrays.EMPTY;
        buffer.reset(empty.length, empty);
    }

    @Override
    public final void clearOnImageAvailableListener() {
        ((ImageReaderProxy) this.primary).clearOnImageAvailableListener();
    }

    @Override
    public final void success(Object result) {
        ((ResultHandler) this.primary).success(result);
    }

    @Override
    public final void error(String message, HashMap details) {
        ((ResultHandler) this.primary).error("sqlite_error", message, details);
    }

    @Override
    public final void onMessage(ByteBuffer buf, ReplyCallback callback) {
        // The payload is decoded by the channel's codec, and the reply goes back through a
        // ReplyHandler that wraps the caller's callback.
        try {
            ((MessageHandler) this.primary).onMessage(((MessageChannel) this.secondary).codec.decode(buf), new ReplyHandler(this, callback, 24, 0));
        }
        catch (RuntimeException exception) {
            StringBuilder sb = new StringBuilder();
            sb.append("BasicMessageChannel#");
            sb.append(((MessageChannel) this.secondary).name);
            // The log tag is "BasicMessageChannel#" plus the channel name. Replying null means the
            // sender still gets an answer when the handler throws.
            Log.e(sb.toString(), "Failed to handle message", exception);
            callback.reply(null);
        }
    }

    @Override
    public final void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener imageListener, Executor executor) {
        ((ImageReaderProxy) this.primary).setOnImageAvailableListener(new ForwardingImageListener(this, imageListener, 1), executor);
    }

    /**
     * Type 1 ignores the failure. Every other type closes the image held in primary, and anything
     * thrown while closing leaves through rethrow without wrapping.
     */
    @Override
    public final void onFailure(Throwable failure) {
        try {
            switch (type) {
                case 1:
                    return;
                default:
                    ((ImageHolder) this.primary).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both branches release the same way, so a success always ends in removeAndRelease.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 1:
                removeAndRelease();
                return;
            default:
                removeAndRelease();
                return;
        }
    }

    /**
     * Only type 1 does anything. It drops the session from the camera's released set, then may
     * close the camera device depending on the camera's state.
     */
    public final void removeAndRelease()
    {
        switch (type) {

            case 1:
                CameraSession session = (CameraSession) this.primary;
                CameraImpl cameraImpl = (CameraImpl) this.secondary;

                cameraImpl.releasedSessions.remove(session);

                switch (cameraImpl.state)
                {
                    case REOPENING:
                                // While reopening, a zero device error stops here and leaves the
                                // device open. A non-zero error falls through to the closing path
                                // below.
                                if (cameraImpl.deviceError == 0) {

                                    break;
                                }
                    case CLOSING:
                    case RELEASING:

                        // The device is closed only when the camera allows it, and the field is
                        // nulled afterwards so a later release will not close it a second time.
                        if (cameraImpl.canCloseDevice())
                        {
                            CameraDevice cameraDevice = cameraImpl.cameraDevice;

                            if (cameraDevice != null) {
                                CameraCloser.close(cameraDevice);
                                cameraImpl.cameraDevice = null;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
            default:

                 return;
        }

    }

    /**
     * Posts a Delivery for the listener on the Handler in primary. With no handler, nothing is
     * delivered.
     */
    public final void notifyHandler(ResultCallback listener) {
        synchronized (listener) {
        }
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new Delivery(this, listener, 0));
        }
    }

    /**
     * Builds an unmodifiable copy of the map in primary on the first call and returns that same
     * copy afterwards. Later changes to primary are therefore not seen, and the synchronized
     * keyword keeps two threads from each building a copy.
     */
    public final synchronized Map snapshot() {
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
        }
        return (Map) this.secondary;
    }

    /**
     * The context id is looked up on the database passed in. If none exists, the answer is FALSE
     * without querying events. Otherwise it is TRUE exactly when at least one event row has that
     * id.
     */
    @Override
    public final Object apply(Object db) {
        EventStore eventDatabase = (EventStore) this.primary;
        ContextKey contextKey = (ContextKey) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) db;
        Long contextId = EventStore.getContextId(database, contextKey);
        Boolean hasEvents = Boolean.FALSE;
        if (contextId != null) {

            // LIMIT 1 is enough, since only whether a first row exists matters.
            Cursor cursor = eventDatabase.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            }
            finally {
                // The cursor is closed in finally, so it is released even if moveToNext throws.
                cursor.close();
            }
        }
        return hasEvents;
    }

    /**
     * Holding the lock in primary, it first gathers every entry whose key has the given work spec
     * id, then removes those keys. Removing only after the scan avoids changing the map while
     * iterating over its entries. The removed tasks come back in the map's insertion order, and
     * the list is empty when nothing matches.
     */
    public final List removeByWorkSpecId(String id) {
        List result;
        Checks.checkNotNull(id, "workSpecId");
        synchronized (this.primary) {
            Map tasks = (Map) this.secondary;
            LinkedHashMap matches = new LinkedHashMap();
            Iterator it = tasks.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (Checks.areEqual(((WorkKey) entry.getKey()).workSpecId, id)) {
                    matches.put(entry.getKey(), entry.getValue());
                }
            }

            Iterator matchedKeys = matches.keySet().iterator();
            while (matchedKeys.hasNext()) {
                ((Map) this.secondary).remove((WorkKey) matchedKeys.next());
            }
            result = CollectionsKt.toList(matches.values());
        }
        return result;
    }

    public final WorkTask removeTask(WorkKey id) {
        Checks.checkNotNull(id, "id");
        WorkTask workTask;
        synchronized (this.primary) {
            // Returns null when no task is registered under the key.
            workTask = (WorkTask) ((Map) this.secondary).remove(id);
        }
        return workTask;
    }

    /**
     * The lookup and the insert happen under one lock, so concurrent callers with the same key all
     * get the same single task.
     */
    public final WorkTask getOrCreate(WorkKey id) {
        WorkTask workTask;
        synchronized (this.primary) {
            workTask = (WorkTask) ((Map) this.secondary).get(id);
            if (workTask == null) {
                workTask = new WorkTask(id);
                ((Map) this.secondary).put(id, workTask);
            }
        }
        return workTask;
    }

    public final boolean contains(WorkKey id) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((Map) this.secondary).containsKey(id);
        }
        return containsKey;
    }

    /**
     * Each call asks both providers again and builds a new Client from the context and config they
     * return.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) this.primary).get();
        return new Client(context, (Config) ((Provider) this.secondary).get());
    }

    @Override
    public final Object parse(Uri uri, InputStream stream) throws IOException {
        // The wrapped parser reads the stream first. The list in secondary only decides whether
        // the parsed info is then narrowed to those stream keys.
        MediaInfo info = (MediaInfo) ((StreamParser) this.primary).parse(uri, stream);
        List streamKeys = (List) this.secondary;
        // With no list, or an empty one, the queried info is returned as parsed.
        if (streamKeys == null || streamKeys.isEmpty()) {
            return info;
        }
        return info.copy(streamKeys);
    }

    // Scans the buffered range for pack headers (start code 442) and picks a seek result for the target timestamp.
    @Override
    public final SeekResult seek(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
        // Every offset found in the buffer is relative to this starting position, and adding it
        // back gives an absolute position.
        long position = extractorInput.getPosition();
        // At most 20000 bytes are read. Example: a length of 50000 at position 45000 reads only
        // 5000.
        int readLength = (int) Math.min(20000L, extractorInput.getLength() - position);
        ByteArrayReader buffer = (ByteArrayReader) this.secondary;

        buffer.reset(readLength);

        extractorInput.readFully(buffer.data, 0, readLength);
        int endOfLastPack = -1;
        int lastPackStart = -1;
        // This value serves as the "no timestamp" marker, both here and in the timestamps
        // ScrReader returns.
        long lastTimestamp = -9223372036854775807L;

        while(true)
        {

            // A start code takes four bytes, so fewer than four left ends the scan.
            if(buffer.limit - buffer.position >= 4)
            {
                if(Bytes.readIntAt(buffer.position, buffer.data) == 442)
                {
                    buffer.skip(4);
                    // The converter is applied only to real timestamps, so the marker value never
                    // reaches it.
                    long scrValue = ScrReader.readTimestamp(buffer);
                    if(scrValue != -9223372036854775807L)
                    {
                        long scrTimeUs = ((TimestampConverter) this.primary).adjust(scrValue);
                        // Once a pack's time passes the target, the result depends on whether an
                        // earlier pack was seen. If none was, the first timestamp is reported with
                        // the starting position. If one was, the seek goes to that earlier pack.
                        if(scrTimeUs > targetTimestamp)
                        {
                            return lastTimestamp == -9223372036854775807L ? new SeekResult(-1, scrTimeUs, position) : SeekResult.atPosition(lastPackStart + position);
                        }
                        else if(100000 + scrTimeUs > targetTimestamp)
                        {
                            // A pack that starts at or before the target, but within 100000 of it,
                            // is close enough, so the seek goes to the current buffer offset.
                            // Example: target 1050000 with pack time 1000000 gives 1100000 >
                            // 1050000, so it returns here.
                            return SeekResult.atPosition(buffer.position + position);
                        }
                        else
                        {
                            lastTimestamp = scrTimeUs;
                            // This records the buffer offset of the timestamp bytes, just past
                            // the start code.
                            lastPackStart = buffer.position;
                        }
                    }


                    // The limit is saved so that, if the pack cannot be fully parsed inside the
                    // buffer, the scan can jump to the end of the data.
                    int savedLimit = buffer.limit;
                    // Set once the end of this pack was found inside the buffer.
                    boolean packEndFound = false;
                    if(savedLimit - buffer.position >= 10)
                    {
                        buffer.skip(9);
                        // After nine bytes, the low three bits of this byte give how many further
                        // bytes to skip before the next start code.
                        int skipLength = buffer.readUnsignedByte() & 7;
                        if(buffer.limit - buffer.position >= skipLength)
                        {
                            buffer.skip(skipLength);
                            if(buffer.limit - buffer.position >= 4)
                            {
                                boolean headerSkipped = true;
                                // A 443 start code marks an optional header with its own two-byte
                                // length. If that header runs past the buffer, the packet loop
                                // below is skipped.
                                if(Bytes.readIntAt(buffer.position, buffer.data) == 443)
                                {
                                    buffer.skip(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    if(buffer.limit - buffer.position >= headerLength)
                                    {
                                        buffer.skip(headerLength);
                                    }
                                    else
                                    {
                                        headerSkipped = false;
                                    }
                                }

                                while(headerSkipped)
                                {
                                    if(buffer.limit - buffer.position < 4)
                                    {
                                        packEndFound = true;
                                        break;
                                    }

                                    int startCode = Bytes.readIntAt(buffer.position, buffer.data);
                                    // Any other code whose top three bytes equal 1 is read as a
                                    // packet with a two-byte length and skipped. Another pack
                                    // header, a 441 code or other bytes end the pack.
                                    if(startCode != 442 && startCode != 441 && startCode >>> 8 == 1)
                                    {
                                        buffer.skip(4);
                                        if(buffer.limit - buffer.position < 2)
                                        {
                                            break;
                                        }

                                        int packetLength = buffer.readUnsignedShort();
                                        // The skip is clamped to the limit, so a length that runs
                                        // past the buffer leaves the position at the end instead
                                        // of beyond it.
                                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                    }
                                    else
                                    {
                                        packEndFound = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if(!packEndFound)
                    {
                        // When the pack could not be fully walked, the scan resumes at the saved
                        // limit, which ends the outer loop.
                        buffer.setPosition(savedLimit);
                    }
                    // This is the buffer offset just past the last pack walked, and it is what the
                    // final result reports.
                    endOfLastPack = buffer.position;
                }
                else
                {
                    // Bytes that do not start a pack header are skipped one at a time.
                    buffer.skip(1);
                }

            }
            else
            {
                break;
            }
        }

        // If every timestamp seen was before the target, the result uses the last one and the end
        // of the last pack walked. With no timestamp at all, the result is UNSET.
        return lastTimestamp != -9223372036854775807L ? new SeekResult(-2, lastTimestamp, position + endOfLastPack) : SeekResult.UNSET;
    }

    /**
     * Types 5, 12 and 26 have their own formats, and every other type uses the default object
     * string.
     */
    @Override
    public final String toString() {
        boolean keyStoreBacked = false;
        switch (type) {
            case 5: {
                StringBuilder builder = new StringBuilder("[Result: <");
                StringBuilder detail;
                Object value;
                // A non-null throwable in secondary marks a failed result, which is printed in
                // place of the value in primary.
                if ((Throwable) this.secondary == null) {
                    detail = new StringBuilder("Value: ");
                    value = this.primary;
                } else {
                    detail = new StringBuilder("Error: ");
                    value = (Throwable) this.secondary;
                }
                return builder.append(detail.append(value).toString()).append(">]").toString();
            }
            case 12: {
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=").append((String) this.primary)
                        .append(", isKeyStoreBacked=");
                // Before M the alias is always reported as not keystore-backed. From M on, the
                // keystore is opened on every call to check the alias.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        keyStoreBacked = keyStore.containsAlias((String) this.primary);
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException exception) {
                        // reported as not backed by the keystore
                    }
                }
                return builder.append(keyStoreBacked).append("}").toString();
            }
            case 26: {
                // Writes a JSON-RPC 2.0 request object, with the method name from primary and the
                // params from secondary, using an empty object when params are null.
                JSONObject object = new JSONObject();
                AppUtils.putJsonValue(object, "jsonrpc", "2.0");
                AppUtils.putJsonValue(object, "method", (String) this.primary);
                JSONObject params = (JSONObject) this.secondary;
                AppUtils.putJsonValue(object, "params", params == null ? new JSONObject() : params);
                String json;
                try {
                    json = object.toString();
                } catch (Exception exception) {
                    json = object.toString();
                }
                return json;
            }
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
