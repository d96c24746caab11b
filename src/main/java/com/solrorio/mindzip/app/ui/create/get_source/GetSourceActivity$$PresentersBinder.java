/*
 * Tells Moxy how to fill the activity's one presenter field. The presenter is LOCAL and of type
 * GetSourcePresenter. When Moxy has no stored instance, providePresenter creates a fresh one, and
 * bind writes the instance into the activity's package-visible presenter field. The returned list
 * holds one entry per injected field.
 */
package com.solrorio.mindzip.app.ui.create.get_source;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Generated code from Moxy. Do not modify!
public class GetSourceActivity$$PresentersBinder extends PresenterBinder<GetSourceActivity> {
	@Override
	public List<PresenterField<GetSourceActivity>> getPresenterFields() {
		List<PresenterField<GetSourceActivity>> fields = new ArrayList<>(1);
		fields.add(new presenterBinder());
		return fields;
	}

	public class presenterBinder extends PresenterField<GetSourceActivity> {
		public presenterBinder() {
			super("presenter", PresenterType.LOCAL, null, GetSourcePresenter.class);
		}

		@Override
		public void bind(GetSourceActivity target, MvpPresenter presenter) {
			target.presenter = (GetSourcePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(GetSourceActivity target) {
			return new GetSourcePresenter();
		}
	}
}
