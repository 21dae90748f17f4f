/*
 * Generic single-method callback that receives one value of type T.
 */
package telnerex.ida.onetouch.config;

interface HasCallBack<T> {
    void performCallBack(T o);
}
