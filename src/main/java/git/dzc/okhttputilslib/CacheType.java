package git.dzc.okhttputilslib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 缓存类型
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CacheType {
    /**
     * 只有网络
     */
    int ONLY_NETWORK = 0;
    /**
     * 只有缓存
     */
    int ONLY_CACHED = 1;

    /**
     * 先缓存，再网络
     */
    int CACHED_ELSE_NETWORK = 2;

    /**
     * 先网络，再缓存
     */
    int NETWORK_ELSE_CACHED = 3;

}
