// Stand-in for the path provider plugin's host API (PathProviderApi); no member is called here.
package io.flutter.plugins.pathprovider;

public interface e_2 {
}
