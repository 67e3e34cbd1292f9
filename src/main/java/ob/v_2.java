package ob;

/**
 * One object can both be collected like f_2 and receive values like g_2.
 */
public interface v_2 extends w_2, f_2, g_2 {}
