/*
 * Lets an owner free what it holds by calling release.
 */
package app.ad.config;

public interface Releasable {
    void release();
}
