/*
 * Immutable set of eleven option values copied from a ModelOptionsBuilder when it is constructed;
 * reassigning builder fields afterwards does not change it.
 */
package app.barcode;

public final class ModelOptions {
   public final Boolean active;
   public final Boolean enabled;
   public final Integer height;
   public final String id;
   public final String label;
   public final String name;
   public final String token;
   public final ValueCollection type;
   public final String url;
   public final Boolean visible;
   public final Integer width;

   public ModelOptions(ModelOptionsBuilder builder) {
      this.name = builder.name;
      this.id = builder.id;
      this.token = builder.token;
      this.url = builder.url;
      // A builder type that is not a ValueCollection fails here with ClassCastException, while
      // null passes the cast.
      this.type = (ValueCollection) builder.type;
      this.label = builder.label;
      this.enabled = builder.enabled;
      this.visible = builder.visible;
      this.active = builder.active;
      this.width = builder.width;
      this.height = builder.height;
   }
}
