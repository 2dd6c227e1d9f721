package app.data.rule;

import com.norladex.note.data.bean.CategoryListBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class CategoryResponseMapper implements Function<Response<String>, Observable<CategoryListBean>> {
    public final BookRemote repository;

    public CategoryResponseMapper(BookRemote repository) {
        this.repository = repository;
    }

    /**
     * Expects a Retrofit Response whose body is a String, or the cast throws. The body is handed
     * to CategoryListParser.
     */
    @Override
    public final Observable<CategoryListBean> apply(Response<String> obj) {
        Response response = (Response) obj;
        return Observable.create(new CategoryListParser((String) response.body()));
    }
}
