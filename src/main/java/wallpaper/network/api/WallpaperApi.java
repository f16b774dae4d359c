/*
 * Retrofit service whose calls return RxJava Observables. Both endpoints are absolute, so
 * Retrofit's configured base URL does not apply to them.
 */
package wallpaper.network.api;

import app.wallpaper.model.WallpaperChannelData;
import app.wallpaper.model.WallpaperListData;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WallpaperApi {
  @GET("http://cdn.apc.360.cn/index.php?c=WallPaper&a=getAllCategoriesV2&from=360chrome")
  @NotNull
  Observable<WallpaperChannelData> fetchCategories();

  /**
   * All six arguments go out as string query parameters, so the caller converts paging numbers
   * such as start 0 and count 30 to text.
   */
  @GET("http://wallpaper.apc.360.cn/index.php")
  @NotNull
  Observable<WallpaperListData> fetchWallpapers(
      @Query("c") @NotNull String controller,
      @Query("a") @NotNull String action,
      @Query("cid") @NotNull String categoryId,
      @Query("start") @NotNull String start,
      @Query("count") @NotNull String count,
      @Query("from") @NotNull String source
  );
}
