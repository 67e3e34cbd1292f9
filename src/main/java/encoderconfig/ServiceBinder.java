package encoderconfig;

import encoders.Encoder;

/**
 * Registers an object encoder for a class.
 */
public interface ServiceBinder {
    ServiceBinder bind(Class type, Encoder encoder);
}
