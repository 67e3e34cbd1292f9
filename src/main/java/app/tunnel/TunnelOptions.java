/*
 * Serializable start options, passed to the service as an intent extra.
 */
package app.tunnel;

import java.io.Serializable;

public final class TunnelOptions implements Serializable {
  public int mode=0;
  public String transition="fade";
  }
