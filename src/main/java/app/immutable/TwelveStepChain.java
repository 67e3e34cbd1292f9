package app.immutable;

import androidx.camera.core.impl.o_2;
import app.adapters.Builder;
import app.barcode.ChannelSetup;
import encoders.Encoder;
import encoders.EncoderContext;

/**
 * Encoder whose static setup builds a twelve-step chain once, when the class loads, with 11 passed
 * to every builder.
 */
public final class TwelveStepChain implements Encoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the chain below is
     * built.
     */
    public static final TwelveStepChain INSTANCE = new TwelveStepChain();

    static {
        // Each step's builder comes from the previous step's result.
        Builder first = new Builder(11);
        // Steps are numbered 1 to 12 in creation order, each set before that builder's build()
        // call.
        first.step = 1;
        Builder second = o_2.t(ChannelSetup.of(FieldSpec.class, first.build()), 11);
        second.step = 2;
        Builder third = o_2.t(ChannelSetup.of(FieldSpec.class, second.build()), 11);
        third.step = 3;
        Builder fourth = o_2.t(ChannelSetup.of(FieldSpec.class, third.build()), 11);
        fourth.step = 4;
        Builder fifth = o_2.t(ChannelSetup.of(FieldSpec.class, fourth.build()), 11);
        fifth.step = 5;
        Builder sixth = o_2.t(ChannelSetup.of(FieldSpec.class, fifth.build()), 11);
        sixth.step = 6;
        Builder seventh = o_2.t(ChannelSetup.of(FieldSpec.class, sixth.build()), 11);
        seventh.step = 7;
        Builder eighth = o_2.t(ChannelSetup.of(FieldSpec.class, seventh.build()), 11);
        eighth.step = 8;
        Builder ninth = o_2.t(ChannelSetup.of(FieldSpec.class, eighth.build()), 11);
        ninth.step = 9;
        Builder tenth = o_2.t(ChannelSetup.of(FieldSpec.class, ninth.build()), 11);
        tenth.step = 10;
        Builder eleventh = o_2.t(ChannelSetup.of(FieldSpec.class, tenth.build()), 11);
        eleventh.step = 11;
        Builder twelfth = o_2.t(ChannelSetup.of(FieldSpec.class, eleventh.build()), 11);
        // A thirteenth step would need a builder made from twelfth.build(), with the J call moved
        // to it.
        twelfth.step = 12;
        // Only the twelfth step's result reaches J.
        o_2.J(ChannelSetup.of(FieldSpec.class, twelfth.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        o_2.G(value);
        EncoderContext ctx = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
