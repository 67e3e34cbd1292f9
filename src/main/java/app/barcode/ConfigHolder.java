/*
 * Holds one shared AutoCompleteReflector built from three nulls, and a static defaultConfig that
 * is null until assigned.
 */
package app.barcode;

import app.tls.AutoCompleteReflector;

public abstract class ConfigHolder {
   public static final AutoCompleteReflector EMPTY_CONFIG;
   public static AutoCompleteReflector defaultConfig;

   static {
      EMPTY_CONFIG = new AutoCompleteReflector(null, null, null);
   }
}
