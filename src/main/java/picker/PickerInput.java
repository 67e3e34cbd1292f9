package picker;

/**
 * What a photo-picker request may return.
 */
public class PickerInput {
}
