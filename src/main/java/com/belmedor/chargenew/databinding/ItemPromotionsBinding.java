package com.belmedor.chargenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.chargenew.R;

/**
 * A view binding class for the item layout {@code item_promotions.xml}.
 */
public final class ItemPromotionsBinding implements ViewBinding {
  /**
   * Built only when the image view is found, so this field and imageView are never null.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code imageView} view.
   * <p>
   * Original ID: {@code image}.
   */
  @NonNull
  public final ImageView imageView;

  private ItemPromotionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemPromotionsBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @return The binding.
   */
  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until some container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPromotionsBinding} for a layout inflater.
   *
   * @param inflater The layout inflater.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether the view should be added to {@code parent}.
   * @return The binding.
   */
  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the new root. The manual addView happens only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link ItemPromotionsBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static ItemPromotionsBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block skips the return and reaches the throw with id still
    // holding the missing view's id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemPromotionsBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails with NullPointerException, never with a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
