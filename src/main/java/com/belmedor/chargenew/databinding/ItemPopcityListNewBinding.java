package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

/**
 * A view binding class for the item layout {@code item_popcity_list_new.xml}.
 */
public final class ItemPopcityListNewBinding implements ViewBinding {
  /**
   * Always a LinearLayout, because bind casts the root to one. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code distanceText} view.
   * <p>
   * Original ID: {@code tv_distance}.
   */
  @NonNull
  public final TextView distanceText;

  private ItemPopcityListNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemPopcityListNewBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @return The binding.
   */
  @NonNull
  public static ItemPopcityListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so a
    // later addView gives it that container's default layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPopcityListNewBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether the view should be added to {@code parent}.
   * @return The binding.
   */
  @NonNull
  public static ItemPopcityListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so bind runs on a detached root and parent only supplies layout
    // parameters. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_popcity_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link ItemPopcityListNewBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static ItemPopcityListNewBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemPopcityListNewBinding((LinearLayout) rootView, distanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
