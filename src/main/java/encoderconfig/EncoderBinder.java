package encoderconfig;

import encoders.Encoder;

/**
 * Registers an object encoder for a class.
 */
public interface EncoderBinder {
    EncoderBinder bind(Class type, Encoder encoder);
}
