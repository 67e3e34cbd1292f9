package s5;

/**
 * Base of the flows that collect through their own c; ob.a_2 is its suspended-call state.
 */
public abstract class g_2 implements ob.f_2 {
}
