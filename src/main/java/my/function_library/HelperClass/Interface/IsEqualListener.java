package my.function_library.HelperClass.Interface;

/**
 * 判断是否相等的回调接口
 *
 * @param <T> 泛型
 */
public interface IsEqualListener<T> {

    /**
     * 判断是否是查找的对象. Called per entry by indexOf and indexOfMap; the first entry that
     * returns true gives the index.
     *
     * @param entity 判断的对象
     * @return true：是，false：否
     */
    boolean isEqual(T entity);
}
