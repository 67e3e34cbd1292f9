package app.immutable;

import android.content.Context;

import app.core.ChannelHandler;
import config.EncoderConfigurator;
import app.barcode.Holder;
import providers.TransportProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Encodes log events according to config.logFormat and hands them to either the JSON or the binary
 * sender.
 */
public final class LogEventSender implements EventSender {
    public final LoggingConfig config;
    public k8.p_2 jsonSender;
    public final k8.p_2 protoSender;

    public LogEventSender(Context context, LoggingConfig loggingConfig) {
        this.config = loggingConfig;
        h6.a_2 destination = h6.a_2.e;
        j6.i_2.b(context);
        w5.t_2 transport = j6.i_2.a().c(destination);
        // The JSON sender only exists when the destination supports that encoding
        if (h6.a_2.d.contains(new g6.b_2("json"))) {
            this.jsonSender = new k8.p_2(new TransportProvider(4, transport));
        }
        // The binary sender is always created, so only the JSON path can be missing.
        this.protoSender = new k8.p_2(new TransportProvider(5, transport));
    }

    /**
     * Changes the builder's Holder and event wrapper before encoding, so every call alters the
     * builder.
     */
    public static g6.a_2 encodeEvent(LoggingConfig loggingConfig, ChannelHandler builder) {
        int logFormat = loggingConfig.logFormat;
        // True only for format 0, which is encoded as JSON
        ((Holder) builder.secondary).isJson = 1 == (logFormat ^ 1);
        Holder holder = (Holder) builder.secondary;
        holder.extraFlag = Boolean.FALSE;
        ((LogEventBuilder) builder.primary).eventWrapper = new EventWrapper(holder);
        try {
            EncoderSetup.prepare();
            EncoderConfigurator adapterRegistry = EncoderConfigurator.INSTANCE;
            byte[] encodedEvent;
            // Any logFormat other than 0 uses the binary encoder.
            if (logFormat == 0) {
                LogEventBuilder systemEvent = (LogEventBuilder) builder.primary;
                LogEvent newLogEvent = new LogEvent(systemEvent);
                o8.f_2 dataFormat = new o8.f_2();
                adapterRegistry.configure(dataFormat);
                // This is set after configure(), so it overrides whatever the registry applied.
                dataFormat.d = true;
                StringWriter stringWriter = new StringWriter();
                // An IOException is ignored, and the result is whatever reached the writer before
                // it.
                try {
                    o8.g_2 jsonGenerator = new o8.g_2(stringWriter, dataFormat.a, dataFormat.b, dataFormat.c, dataFormat.d);
                    jsonGenerator.e(newLogEvent);
                    jsonGenerator.g();
                    jsonGenerator.b.flush();
                } catch (IOException ignored) {

                }
                encodedEvent = stringWriter.toString().getBytes("utf-8");
            } else {
                LogEventBuilder systemEvent2 = (LogEventBuilder) builder.primary;
                LogEvent newLogEvent2 = new LogEvent(systemEvent2);
                BinaryEncoderBuilder encoderBuilder = new BinaryEncoderBuilder();
                adapterRegistry.configure(encoderBuilder);
                // These are copies, so the context works on its own maps, not the builder's.
                HashMap objectEncoders = new HashMap<>(encoderBuilder.objectEncoders);
                HashMap valueEncoders = new HashMap<>(encoderBuilder.valueEncoders);
                FallbackEncoder fallbackEncoder = encoderBuilder.fallbackEncoder;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    ForegroundGuard objectEncoderContext = new ForegroundGuard(outputStream, objectEncoders, valueEncoders, fallbackEncoder);
                    // Without a registered LogEvent encoder, this path raises m8.b_2 instead of
                    // producing bytes.
                    m8.a_2 specifiedEncoder = (m8.d_2) objectEncoders.get(LogEvent.class);
                    if (specifiedEncoder != null) {
                        specifiedEncoder.a(newLogEvent2, objectEncoderContext);
                    } else {
                        throw new m8.b_2("No encoder for ".concat(String.valueOf(LogEvent.class)));
                    }
                } catch (IOException ignored) {

                }
                encodedEvent = outputStream.toByteArray();
            }
            return new g6.a_2(encodedEvent, g6.c_2.VERY_LOW);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final void send(ChannelHandler builder) {
        LoggingConfig loggingConfig = this.config;
        // For format 0 the JSON sender is null when the destination lacks JSON support, and the
        // event is then dropped without being encoded.
        k8.p_2 sender = loggingConfig.logFormat == 0 ? this.jsonSender : this.protoSender;
        if (sender == null) {
            return;
        }
        ((j6.g_2) sender.get()).a(encodeEvent(loggingConfig, builder));
    }
}
