package my.function_library.HelperClass.Model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体字段注解，标记字段是否为数据库表的列
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MyAnno {
    /**
     * 是否数据库字段。SqliteHelper只把带有此注解且值为true的公共字段当作表的列。
     */
    boolean isSqlColumn();
}
