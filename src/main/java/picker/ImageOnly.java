/*
 * PickerInput subtype without members, identified solely by its class.
 */
package picker;

public class ImageOnly extends PickerInput {
}
