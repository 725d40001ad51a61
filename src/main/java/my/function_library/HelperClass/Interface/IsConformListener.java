package my.function_library.HelperClass.Interface;

/**
 * 判断是否符合条件的回调接口
 *
 * @param <T> 泛型
 */
public interface IsConformListener<T> {

    /**
     * 判断是否符合条件. Called once per entry by where, which keeps the entries that return true.
     *
     * @param entity 判断的对象
     * @return true：符合，false：不符合
     */
    boolean isConform(T entity);
}
