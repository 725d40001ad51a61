/*
 * Contract for a view that is handed a name string through setName.
 */
package my.function_library.Test.Mode;

public interface IUserView
{
    public void setName(String name);
}
