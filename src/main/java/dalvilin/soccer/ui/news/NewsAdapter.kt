/*
 * Shows news rows from the list the caller passes in, and appends to that same list in place when
 * more items arrive. Each row picks an image, builds a relative age such as minutes, hours or
 * days, and decodes the title from HTML. A row click passes the item from that row's last bind to
 * the one listener registered through addOnNewsItemClickListener.
 */
package dalvilin.soccer.ui.news

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import dalvilin.soccer.R
import dalvilin.soccer.views.displayImageRounded
import dalvilin.sportsdata.data.NewsItem

/**
 * context may be null here, but bindItem dereferences it with !!, so it must be non-null once rows
 * are bound.
 */
class NewsAdapter(private val context: Context?, private val news: ArrayList<NewsItem>) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {
    /**
     * Holds only one listener, so registering again replaces it. It must be set before any row is
     * clicked, because onClick uses !!.
     */
    private var listener: OnNewsItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_news_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        return news.size
    }

    fun getItem(position: Int): NewsItem {
        return news[position]
    }

    fun addMoreNewsItems(body: List<NewsItem>?) {
        // The old size is captured before addAll so that it becomes the start of the range. With
        // 10 items and 5 new ones, this notifies an insert at 10 with count 5. body must not be
        // null.
        val index = news.size
        news.addAll(body!!)
        notifyItemRangeInserted(index, body.size)
    }

    fun addOnNewsItemClickListener(onNewsItemClickListener: OnNewsItemClickListener) {
        listener = onNewsItemClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val txtSourceDate: TextView = itemView.findViewById(R.id.source_date)
        private val txtTitle: TextView = itemView.findViewById(R.id.title)
        private val imgNewsImage: ImageView = itemView.findViewById(R.id.image)
        /**
         * Holds the position from the last bind so that onClick can find the item again.
         */
        private var itemPosition = 0

        fun bindItem(position: Int) {
            itemPosition = position
            val newsItem: NewsItem = news[position]
            // The thumbnail wins over the full image. The view is hidden only when both are
            // missing, and shown again for a row that has one.
            imgNewsImage.visibility = View.VISIBLE
            if (newsItem.thumbnailUrl == null) {
                if (newsItem.imageUrl != null) {
                    imgNewsImage.displayImageRounded(newsItem.imageUrl ?: "", 0f, 0, false)
                } else {
                    imgNewsImage.setImageDrawable(null)
                    imgNewsImage.visibility = View.GONE
                }
            } else {
                imgNewsImage.displayImageRounded(newsItem.thumbnailUrl ?: "", 0f, 0, false)
            }
            var timeText = ""

            // Integer division truncates, so 119 seconds gives 1 minute and 3599 seconds gives 59
            // minutes.
            val timeDiffSeconds: Long = (System.currentTimeMillis() - newsItem.pubDate.millis) / 1000
            // Under an hour the age is in minutes. Under a minute gives 0, which uses the plural
            // string.
            if (timeDiffSeconds < 60 * 60) {
                val timeDiffMinutes: Int = (timeDiffSeconds / 60).toInt()
                // Only an exact count of 1 takes the singular string. This holds for every unit.
                timeText = if (timeDiffMinutes == 1) {
                    String.format(Locale.getDefault(), context!!.resources.getString(R.string.time_minute_ago), timeDiffMinutes)
                } else {
                    String.format(Locale.getDefault(), context!!.resources.getString(R.string.time_minutes_ago), timeDiffMinutes)
                }
            } else if (timeDiffSeconds < 24 * 60 * 60) {
                // For example, 7200 to 10799 seconds is shown as 2 hours.
                val timeDiffHours: Int = (timeDiffSeconds / 60 / 60).toInt()
                timeText = if (timeDiffHours == 1) {
                    String.format(Locale.getDefault(), context!!.resources.getString(R.string.time_hour_ago), timeDiffHours)
                } else {
                    String.format(Locale.getDefault(), context!!.resources.getString(R.string.time_hours_ago), timeDiffHours)
                }
            } else {
                // At a day or more, 90000 seconds truncates to 1 day and 172800 seconds gives 2
                // days.
                val timeDiffDays: Int = (timeDiffSeconds / 60 / 60 / 24).toInt()
                timeText = if (timeDiffDays == 1) {
                    String.format(Locale.getDefault(), context!!.resources.getString(R.string.time_day_ago), timeDiffDays)
                } else {
                    String.format(Locale.getDefault(), context!!.resources.getString(R.string.time_days_ago), timeDiffDays)
                }
            }
            // This yields a line such as the source name, a bar, then the age text.
            txtSourceDate.text = newsItem.sourceName + " | " + timeText
            // fromHtml decodes the entities and tags in the title before it is shown.
            txtTitle.text = Html.fromHtml(newsItem.title)
        }

        override fun onClick(v: View) {
            listener!!.onNewsItemClicked(v, news[itemPosition])
        }

        init {
            // Each holder registers itself as its row's click handler once, when it is created.
            itemView.setOnClickListener(this)
        }
    }

    interface OnNewsItemClickListener {
        fun onNewsItemClicked(view: View, newsItem: NewsItem)
    }
}
