/*
 * Builds a twelve-step Builder chain once, when the class initializes. Steps are tagged 1 through
 * 12, and build() is called on each one after its tag is set. The twelfth result goes to o_2.J as
 * ChannelSetup.singletonMap(ChainLink.class, ...). Callers share the single INSTANCE as their
 * Encoder.
 */
package app.immutable;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import app.barcode.ChainLink;
import app.barcode.ChannelSetup;
import encoders.Encoder;
import encoders.EncoderContext;

public final class TwelveStepChain implements Encoder {
    /**
     * Static initializers run in textual order, so this instance is created before the static
     * block below runs.
     */
    public static final TwelveStepChain INSTANCE = new TwelveStepChain();

    static {
        // Each step's builder comes from the previous step's result.
        Builder first = new Builder(11);
        // If any call in this block throws, class initialization fails with
        // ExceptionInInitializerError. Any later use of the class, INSTANCE included, then throws
        // NoClassDefFoundError.
        first.tag = 1;
        // Every step after the first passes the same constant 11 to o_2.t that the first step
        // passes to the Builder constructor.
        Builder second = o_2.t(ChannelSetup.singletonMap(ChainLink.class, first.build()), 11);
        second.tag = 2;
        Builder third = o_2.t(ChannelSetup.singletonMap(ChainLink.class, second.build()), 11);
        third.tag = 3;
        Builder fourth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, third.build()), 11);
        fourth.tag = 4;
        Builder fifth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, fourth.build()), 11);
        fifth.tag = 5;
        Builder sixth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, fifth.build()), 11);
        sixth.tag = 6;
        Builder seventh = o_2.t(ChannelSetup.singletonMap(ChainLink.class, sixth.build()), 11);
        seventh.tag = 7;
        Builder eighth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, seventh.build()), 11);
        eighth.tag = 8;
        Builder ninth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, eighth.build()), 11);
        ninth.tag = 9;
        Builder tenth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, ninth.build()), 11);
        tenth.tag = 10;
        Builder eleventh = o_2.t(ChannelSetup.singletonMap(ChainLink.class, tenth.build()), 11);
        eleventh.tag = 11;
        Builder twelfth = o_2.t(ChannelSetup.singletonMap(ChainLink.class, eleventh.build()), 11);
        twelfth.tag = 12;
        // Only the twelfth builder's result reaches o_2.J. Earlier results are used only as input
        // to the next o_2.t call.
        o_2.J(ChannelSetup.singletonMap(ChainLink.class, twelfth.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        // A non-null context that is not an EncoderContext throws ClassCastException here, after
        // o_2.G(value) has already run; a null context passes the cast.
        EncoderContext ctx = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
