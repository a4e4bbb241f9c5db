# aeennameh_matn2, all_law2, favority_law, shoar: a paged list of rows
Panel	panel1	-
RadioButton	radiobutton1	-	text=جستجوی کلمه‌ای
RadioButton	radiobutton2	-	text=جستجوی عبارتی
EditText	edittext1	-	hint=جستجو
Button	button3	-	text=بزرگ
Button	button6	-	text=کوچک
Button	buttonback	-	text=قبلی
Button	buttonforvard	-	text=بعدی
Button	last_item	-	text=آخر
Button	top_item	-	text=اول
Button	button2	-	text=اشتراک
ScrollView	scrollview3	-
Label	label2	-	text=0	visible=false
