package adapter;

import database.SSLConfig;

public interface ConfigurableSocketAdapter {
    String getPackageName();

    void configure(SSLConfig configuration);
}
