@file:JvmName("PostCalls")

package app.discuss2

import `in`.quaralix.prep.data.dto.discuss.Badge
import `in`.quaralix.prep.data.dto.discuss.PollResult
import `in`.quaralix.prep.data.dto.discuss.Post

/**
 * The forum's Kotlin files read the DTOs in the getter/setter form Java sees (post.getPostId(),
 * result.setNv(...)); these give Kotlin the same calls on the Kotlin properties. Counts and flags
 * that the server may omit read as 0, as the adapter compares them with numbers.
 */
fun Post.getPostId(): String = postId ?: ""
fun Post.getUserid(): String = userid ?: ""
fun Post.getUsername(): String = username ?: ""
fun Post.getPostHtml(): String = postHtml ?: ""
fun Post.getVoteResult(): String? = voteResult
fun Post.getVoteResultPre(): String? = voteResultPre
fun Post.getPollResult(): PollResult? = pollResult
fun Post.setPollResult(value: PollResult?) { pollResult = value }
fun Post.getPollOptsArray(): Array<String?>? = pollOptsArray?.map { it as String? }?.toTypedArray()
fun Post.getCategory(): String? = category
fun Post.getScIdName(): String? = scIdName
fun Post.getCreatedHour(): String? = createdHour
fun Post.getBadge(): Badge? = badge
fun Post.getNoOfLikes(): Int = noOfLikes
fun Post.setNoOfLikes(value: Int) { noOfLikes = value }
fun Post.getNoOfComments(): Int = noOfComments
fun Post.getLiked(): Int = liked ?: 0
fun Post.setLiked(value: Int) { liked = value }
fun Post.getVoted(): Int = voted
fun Post.setVoted(value: Int) { voted = value }
fun Post.getRatable(): Int = ratable ?: 0
fun Post.setRatable(value: Int) { ratable = value }
fun Post.getUnfollowable(): Int = unfollowable ?: 0
fun Post.getPostType(): Int = postType
fun Post.getUserRatings(): Array<String> = userRatings ?: emptyArray()
fun Post.setUserRatings(value: Array<String>?) { userRatings = value }
fun Post.setHide(value: Boolean) { isHide = value }
fun Post.setUnfollowed(value: Boolean) { isUnfollowed = value }

fun Badge.getBadge(): String? = badge
fun Badge.getLevel(): Int? = level

fun PollResult.getNv(): MutableList<Int> = (nv ?: mutableListOf()).map { it ?: 0 }.toMutableList()
fun PollResult.setNv(value: MutableList<Int>) { nv = value.map { it as Int? }.toMutableList() }
fun PollResult.setPerc(value: MutableList<String?>) { perc = value }
