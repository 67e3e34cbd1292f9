/*
 * Adapter contract: report a package name and take configuration from an SqlProgram.
 */
package adapter;

import database.SqlProgram;

public interface ConfigurableSocketAdapter {
    String getPackageName();

    void configure(SqlProgram program);
}
