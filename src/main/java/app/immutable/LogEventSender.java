/*
 * Sends logging events through a transport chosen by the configured format: format 0 goes to
 * jsonSender and any other value goes to protoSender. The constructor builds both lazily created
 * transports from one factory. encodeEvent sets flags on the holder, wraps it into the event
 * builder and serialises a LogEvent into bytes, either as JSON text or through a registered binary
 * encoder. send picks the transport, encodes the event and hands it off.
 */
package app.immutable;

import android.content.Context;

import app.core.ChannelHandler;
import config.EncoderConfigurator;
import app.barcode.Holder;
import backends.Destinations;
import components.LazyValue;
import encoders.EncodingException;
import encoders.JsonEncoderBuilder;
import encoders.JsonEncoderContext;
import factories.EventTransportFactory;
import providers.TransportProvider;
import runtime.EventTransport;
import runtime.TransportHost;
import transport.EventPriority;
import transport.PayloadEncoding;
import transport.TransportEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventSender implements EventSender {
    public final LoggingConfig config;
    /**
     * Stays null when the JSON encoding is unsupported, and send then drops format-0 events.
     */
    public LazyValue jsonSender;
    public final LazyValue protoSender;

    public LogEventSender(Context context, LoggingConfig loggingConfig) {
        this.config = loggingConfig;
        Destinations destination = Destinations.DEFAULT;
        // TransportHost must be initialized with the context before getInstance is called.
        TransportHost.initialize(context);
        EventTransportFactory transport = TransportHost.getInstance().newFactory(destination);
        // The JSON sender only exists when the destination supports that encoding
        if (Destinations.SUPPORTED.contains(new PayloadEncoding("json"))) {
            this.jsonSender = new LazyValue(new TransportProvider(4, transport));
        }
        // This sender is always created, so non-zero formats always have one, and LazyValue defers
        // making the transport until the first get.
        this.protoSender = new LazyValue(new TransportProvider(5, transport));
    }

    public static TransportEvent encodeEvent(LoggingConfig loggingConfig, ChannelHandler builder) {
        int logFormat = loggingConfig.logFormat;
        // True only for format 0, which is encoded as JSON
        ((Holder) builder.secondary).isJson = 1 == (logFormat ^ 1);
        Holder holder = (Holder) builder.secondary;
        holder.extraFlag = Boolean.FALSE;
        ((LogEventBuilder) builder.primary).eventWrapper = new EventWrapper(holder);
        try {
            EncoderSetup.prepare();
            EncoderConfigurator configurator = EncoderConfigurator.INSTANCE;
            byte[] encodedEvent;
            if (logFormat == 0) {
                LogEvent newLogEvent = new LogEvent((LogEventBuilder) builder.primary);
                JsonEncoderBuilder jsonEncoderBuilder = new JsonEncoderBuilder();
                configurator.configure(jsonEncoderBuilder);
                // This is set after configure(), so it overrides whatever the configurator applied.
                jsonEncoderBuilder.ignoreNulls = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonEncoderContext jsonEncoderContext = new JsonEncoderContext(stringWriter, jsonEncoderBuilder.objectEncoders, jsonEncoderBuilder.valueEncoders, jsonEncoderBuilder.fallbackEncoder, jsonEncoderBuilder.ignoreNulls);
                    jsonEncoderContext.writeValue(newLogEvent);
                    // Flushing the context and then its writer pushes any buffered text into the
                    // StringWriter before toString reads it.
                    jsonEncoderContext.flush();
                    jsonEncoderContext.jsonWriter.flush();
                } catch (IOException ignored) {

                }
                // The checked UnsupportedEncodingException from this call is rethrown below as
                // UnsupportedOperationException.
                encodedEvent = stringWriter.toString().getBytes("utf-8");
            } else {
                LogEvent newLogEvent2 = new LogEvent((LogEventBuilder) builder.primary);
                BinaryEncoderBuilder encoderBuilder = new BinaryEncoderBuilder();
                configurator.configure(encoderBuilder);
                // The context gets copies of the configured maps, so later changes to the
                // builder's maps do not reach it.
                HashMap objectEncoders = new HashMap<>(encoderBuilder.objectEncoders);
                HashMap valueEncoders = new HashMap<>(encoderBuilder.valueEncoders);
                FallbackEncoder fallbackEncoder = encoderBuilder.fallbackEncoder;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    BinaryEncoderContext objectEncoderContext = new BinaryEncoderContext(outputStream, objectEncoders, valueEncoders, fallbackEncoder);
                    // Without a registered LogEvent encoder, this path raises EncodingException instead
                    // of producing bytes.
                    encoders.Encoder specifiedEncoder = (encoders.Encoder) objectEncoders.get(LogEvent.class);
                    if (specifiedEncoder != null) {
                        specifiedEncoder.encode(newLogEvent2, objectEncoderContext);
                    } else {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(LogEvent.class)));
                    }
                } catch (IOException ignored) {

                }
                // Holds whatever bytes were written, even if an IOException cut encoding short.
                encodedEvent = outputStream.toByteArray();
            }
            // Both paths produce events with the same VERY_LOW priority.
            return new TransportEvent(encodedEvent, EventPriority.VERY_LOW);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final void send(ChannelHandler builder) {
        LoggingConfig loggingConfig = this.config;
        // Any format other than 0, negative values included, uses protoSender.
        LazyValue sender = loggingConfig.logFormat == 0 ? this.jsonSender : this.protoSender;
        // Returning before encodeEvent means a dropped event costs no encoding work.
        if (sender == null) {
            return;
        }
        ((EventTransport) sender.get()).send(encodeEvent(loggingConfig, builder));
    }
}
