/*
 * Memberless PickerInput subtype, distinguished from its siblings by class alone.
 */
package picker;

public class VideoOnly extends PickerInput {
}
