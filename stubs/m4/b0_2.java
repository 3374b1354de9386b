// Stand-in for a kotlinx.coroutines internal (Job): used only as a type.
package m4;

public interface b0_2 {
}
