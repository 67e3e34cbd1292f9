/*
 * PickerInput subtype with no members; only its class tells it apart from the others.
 */
package picker;

public class ImageAndVideo extends PickerInput {
}
